/*
 * Holds one record of ten values (time, position, hit points, speed, type, behavior and three shot
 * settings). A record is built in one call by ap, overwritten by either set overload, or zeroed by
 * clear. The k constants give each field's slot in the int array read by set(int[]).
 */
package com.DortaRen.action;

public class Appr
{
	public static final int kTime = 0;		// 発生時間
	public static final int kX = 1;			// X
	public static final int kY = 2;			// Y
	public static final int kHp = 3;		// ヒットポイント
	public static final int kSpeed = 4;		// スピード
	public static final int kType = 5;		// タイプ
	public static final int kBehavior = 6;	// 行動パターン
	public static final int kBullet = 7;	// 射撃タイミング
	public static final int kBulletBv = 8;	// 射撃角度
	public static final int kBulletSp = 9;	// 弾速度

	/**
	 * One past the last slot index (kBulletSp = 9), so an array passed to set(int[]) needs at
	 * least this many elements.
	 */
	public static final int kMax = 10;		// 最大要素数

	public long time;
	public int x;
	public int y;
	public int hp;
	public float speed;
	public int type;
	public int behavior;
	public int bullet;
	public int bulletBv;
	public float bulletSp;


	// 作成
	static public Appr ap( long _time, int _x, int _y, int _hp, float _speed, int _type, int _behavior, int _bullet, int _bulletBv, float _bulletSp)
	{
		Appr ap = new Appr();

		ap.time = _time;
		ap.x = _x;
		ap.y = _y;
		ap.hp = _hp;
		ap.speed = _speed;
		ap.type = _type;
		ap.behavior = _behavior;
		ap.bullet = _bullet;
		ap.bulletBv = _bulletBv;
		ap.bulletSp = _bulletSp;

		return ap;
	}

	public void set( long _time, int _x, int _y, int _hp, float _speed, int _type, int _behavior, int _bullet, int _bulletBv, float _bulletSp)
	{
		this.time = _time;
		this.x = _x;
		this.y = _y;
		this.hp = _hp;
		this.speed = _speed;
		this.type = _type;
		this.behavior = _behavior;
		this.bullet = _bullet;
		this.bulletBv = _bulletBv;
		this.bulletSp = _bulletSp;
	}

	/**
	 * Reads slots 0 through 9, so a shorter array throws ArrayIndexOutOfBoundsException. speed and
	 * bulletSp are widened from int, so array-loaded values have no fraction; for example,
	 * data[kSpeed] = 3 gives speed 3.0f.
	 */
	public void set( int[] data)
	{
		this.time = data[kTime];
		this.x = data[kX];
		this.y = data[kY];
		this.hp = data[kHp];
		this.speed = data[kSpeed];
		this.type = data[kType];
		this.behavior = data[kBehavior];
		this.bullet = data[kBullet];
		this.bulletBv = data[kBulletBv];
		this.bulletSp = data[kBulletSp];
	}

	public void clear()
	{
		this.time = 0;
		this.x = 0;
		this.y = 0;
		this.hp = 0;
		this.speed = 0;
		this.type = 0;
		this.behavior = 0;
		this.bullet = 0;
		this.bulletBv = 0;
		this.bulletSp = 0;
	}
}
