// MakeArt: placeholder art generator. The game's real art is not part of this project, so this
// writes stand-in files that the code can load: src/main/assets/c/<name>.dab (read by
// com.peldara.util.BpaData.init) and src/main/assets/<name>.png (read by
// GLTextureLoader.loadBitmap(name)). Every object is a solid coloured square; button objects
// carry their word, pressed states are a darker shade of their button's colour.
//
// Run from the repository root:   java tools/MakeArt.java
// (JDK 11 or newer, no dependencies; it overwrites its own output files.)
//
// Object and animation counts were worked out from the callers in src/main/java (highest index
// used + 1, or the matching *Max constant where the code defines one); see the table below.

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class MakeArt {
    static final Path ASSETS = Paths.get("src/main/assets");
    static final int CELL = 80;           // grid cell on screen (game units) and per object in the texture
    static final int FRAMES = 30;         // every animation: one piece, one key, shown frames 0..29

    // name, object count, animation count, named objects ("index=constant") that are buttons or pressed states.
    // "#digits" labels object i with i % 10 (the number font).
    static final Object[][] DABS = {
        // TitleCtrl: knewTitleObj_* 0..37 (knewTitleObjMax 38), knewTitleAnim_* 0..7 (knewTitleAnimMax 8)
        {"KungFu_Title_new", 38, 8, new String[]{"2=knewTitleObj_btn_skill_push", "3=knewTitleObj_btn_skill",
            "4=knewTitleObj_btn_start_push", "5=knewTitleObj_btn_start", "6=knewTitleObj_btn_help",
            "8=knewTitleObj_btn_sound", "9=knewTitleObj_btn_tweet", "34=knewTitleObj_btn_catChange_toNormal",
            "35=knewTitleObj_btn_catChange_toBlack", "36=knewTitleObj_btn_ranking_push", "37=knewTitleObj_btn_ranking"}},
        // SkillShopCtrl mData: kSkillShopObj_* 0..66 (kSkillShopObjMax 67), anims loop i < kSkillShopAnim_Max (8)
        {"KungFu_skill", 67, 8, new String[]{"3=kSkillShopObj_skillShop_OKButton_push", "4=kSkillShopObj_skillShop_OKButton",
            "5=kSkillShopObj_skillShop_NGButton_push", "6=kSkillShopObj_skillShop_NGButton", "8=kSkillShopObj_CoinShop_Button",
            "10=kSkillShopObj_skillShop_prevButton", "11=kSkillShopObj_skillShop_prevButton_push",
            "46=kSkillShopObj_skillShop_OKButton_noActive", "50=kSkillShopObj_button_no_push", "51=kSkillShopObj_button_no",
            "65=kSkillShopObj_coinShop_push", "66=kSkillShopObj_coinShop"}},
        // ActionCtrl mCharacter / SkillShopCtrl mChara: kCharacterAnim_* 0..48 (kCharacterAnim_Max 49); no object calls
        {"KangFu_character", 49, 49, null},
        {"KangFu_character_black", 49, 49, null},
        // ActionCtrl mController: kControllerObj_* 0..34 (kControllerObjMax 35), kControllerAnim_* 0..18 (Max 19)
        {"controller_KungFu", 35, 19, new String[]{"1=kControllerObj_guard", "2=kControllerObj_SP", "3=kControllerObj_ougi",
            "10=kControllerObj_punch_push", "11=kControllerObj_guard_push", "12=kControllerObj_SP_push",
            "13=kControllerObj_ougi_push", "25=kControllerObj_BossSp_up", "26=kControllerObj_BossSp_down",
            "27=kControllerObj_BossSp_up_push", "28=kControllerObj_BossSp_down_push"}},
        // ActionCtrl mResult: kResultObj_* 0..28, kResultAnim_* 0..8 (kResultAnim_max 9)
        {"KungFu_Result", 29, 9, new String[]{"1=kResultObj_button_OK_push", "2=kResultObj_button_OK",
            "3=kResultObj_button_NG_push", "4=kResultObj_button_NG", "5=kResultObj_button_Share_push",
            "6=kResultObj_button_Share", "8=kResultObj_button_Coin_Push", "9=kResultObj_button_Coin",
            "15=kResultObj_button_Coin_noactive", "18=kResultObj_giveup_push", "19=kResultObj_giveup",
            "21=kResultObj_button_Continue_push", "22=kResultObj_button_Continue", "23=kResultObj_button_cancel_push",
            "24=kResultObj_button_cancel", "26=kResultObj_button_share_clear_push", "27=kResultObj_button_share_clear"}},
        // ActionCtrl mEffect (also ActionObjs kind 3): anims 0..2
        {"KungFu_effect", 3, 3, null},
        // ActionCtrl mCutIn: anims 0..5 (kCutIn_* / boss cut-ins 1..5)
        {"KungFu_cutin", 6, 6, null},
        // ActionCtrl enemies (mEnemy/mEnemy2 copies, tairetsu objects): anims loop i < 6 (kEnemyAnim_Max 6)
        {"KungFu_enemy_monkey_blue", 6, 6, null},
        {"KungFu_enemy_monkey_yellow", 6, 6, null},
        {"KungFu_enemy_monkey_red", 6, 6, null},
        {"KungFu_enemy_rabbit_blue", 6, 6, null},
        {"KungFu_enemy_rabbit_yellow", 6, 6, null},
        {"KungFu_enemy_rabbit_red", 6, 6, null},
        // ActionCtrl mQuestionData: mQuestion_disp (0..4) + 5 / + 10, kQuestionObj_* 0..16; no anim calls
        {"KungFu_question", 17, 0, null},
        // ActionCtrl mBG: kBGObj_* 0..39 (mob0 19 .. mob19 38, testmob 39), anims 0..12 (kBGAnim_*)
        {"bg_KungFu", 40, 13, null},
        // ActionCtrl mBOSS (stage 1..5): anims loop idx < 16 (kBOSSAnim_MAX 16)
        {"KungFu_enemy_BOSS_Gorilla", 16, 16, null},
        {"KungFu_enemy_BOSS_Giraffe", 16, 16, null},
        {"KungFu_enemy_BOSS_Sloth", 16, 16, null},
        {"KungFu_enemy_BOSS_Panda", 16, 16, null},
        {"KungFu_enemy_BOSS_Lion", 16, 16, null},
        // ActionCtrl mBlood (also ActionObjs kind 6): anims 0..2 (kBlood_Anim_*)
        {"KungFu_blood", 3, 3, null},
        // ActionCtrl mBG_stage1: anims loop idx < 14, plus 14 and 15 (drawn for stage 5); all get 16
        {"KungFu_bg_stage1", 16, 16, null},
        {"KungFu_bg_stage2", 16, 16, null},
        {"KungFu_bg_stage3", 16, 16, null},
        {"KungFu_bg_stage4", 16, 16, null},
        {"KungFu_bg_stage5", 16, 16, null},
        // LoadingCtrl mLoading: anims 0 (loading) and 1 (caution)
        {"KungFu_loading", 2, 2, null},
        // Global.gNumber: digit no + top, top up to 30 (Utl.drawNumScaleMode mode 3); no anim calls
        {"KungFu_Number", 40, 0, new String[]{"#digits"}},
        // HelpCtrl mHelp: pages 0..kPageMax-1 (5); no anim calls
        {"Kungfu_help_jp", 5, 0, null},
        {"Kungfu_help_en", 5, 0, null},
    };

    // A few objects are placed where the code tests the touch, not on the grid (object = centre x, y).
    // The skill shop maps taps to grid cells by fixed bands (x 80-200, 270-390, 460-580, y 200-1040) in
    // the same step that tests its back button and icon_scroll, so those two sit above the bands.
    // ActionCtrl tests fixed rectangles for pause (x > 525, y < 125), SP (x 490-640, y 850-1030) and
    // ougi (x 0-140, y 850-1050), so their squares and pressed states sit inside them.
    static final Map<String, int[][]> MOVED = Map.of(
        "KungFu_skill", new int[][]{{10, 100, 100}, {11, 100, 100}, {49, 320, 100}},
        "KungFu_Result", new int[][]{{14, 600, 56}},
        "controller_KungFu", new int[][]{{2, 565, 940}, {12, 565, 940}, {3, 70, 950}, {13, 70, 950}});

    public static void main(String[] args) throws IOException {
        // Set before the first AWT call, so the images can be drawn on a machine with no display.
        System.setProperty("java.awt.headless", "true");
        // This also creates src/main/assets itself, which the .png files written later need.
        Files.createDirectories(ASSETS.resolve("c"));
        for (Object[] d : DABS) {
            writeDab((String) d[0], (Integer) d[1], (Integer) d[2], (String[]) d[3]);
        }
        writeBitmaps();
    }

    // ---- .dab ---------------------------------------------------------------------------------

    static void writeDab(String name, int objs, int anims, String[] named) throws IOException {
        Map<Integer, String> names = new HashMap<>();
        boolean digits = false;
        if (named != null) {
            for (String s : named) {
                // The "#digits" marker is a flag, not an "index=name" pair, so it never goes into
                // names.
                if (s.equals("#digits")) { digits = true; continue; }
                String[] p = s.split("=");
                // A repeated index keeps the last name given for it.
                names.put(Integer.parseInt(p[0]), p[1]);
            }
        }
        // Texture: objects in rows of up to 12 cells of 80x80 px, padded to a power of two.
        int cols = Math.max(1, Math.min(objs, 12));
        int rows = Math.max(1, (objs + cols - 1) / cols);
        int tw = pow2(cols * CELL), th = pow2(rows * CELL);
        BufferedImage tex = new BufferedImage(tw, th, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = tex.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        // Header 16 bytes, 88 per object and 108 per animation. The title file needs 16 + 38*88 +
        // 8*108 = 4224 bytes. The buffer is sized exactly, so position() ends equal to its
        // capacity.
        ByteBuffer b = ByteBuffer.allocate(16 + objs * 88 + anims * (68 + 4 + 36)).order(ByteOrder.LITTLE_ENDIAN);
        // The four ASCII bytes "DAB " are followed by a zero short. The header fields and their
        // order must match what BpaData.init reads.
        b.put("DAB ".getBytes()).putShort((short) 0);
        // Sizes and counts are stored as shorts. The largest texture side made here is 1024, which
        // fits.
        b.putShort((short) tw).putShort((short) th).putShort((short) objs).putShort((short) anims).putShort((short) 0);
        int[][] rects = new int[objs][];
        for (int i = 0; i < objs; i++) {
            int tx = (i % cols) * CELL, ty = (i / cols) * CELL;
            // Screen cell: 8 across from the bottom-left corner upwards, relative to the centre (320, 568).
            int left = (i % 8) * CELL - 320;
            // A row is counted upwards from the bottom and wraps every 14 rows. Objects 112 or
            // more apart therefore share a screen cell. For i = 9: left = 80 - 320 = -240, top =
            // 1136 - 160 - 568 = 408.
            int top = 1136 - ((i / 8) % 14 + 1) * CELL - 568;
            for (int[] m : MOVED.getOrDefault(name, new int[0][])) {
                // MOVED gives a centre, so half a cell is taken off before shifting to the (320,
                // 568) origin. For example, SP at (565, 940) becomes left 205, top 332. If an
                // index is listed twice, the later entry wins.
                if (m[0] == i) { left = m[1] - CELL / 2 - 320; top = m[2] - CELL / 2 - 568; }
            }
            rects[i] = new int[]{left, top, left + CELL, top + CELL};
            b.putShort((short) tx).putShort((short) ty).putShort((short) CELL).putShort((short) CELL);
            for (int v : rects[i]) b.putInt(v);
            // The 64 zero bytes bring the object record to its 88 bytes.
            b.put(new byte[64]);

            String n = names.get(i);
            boolean pressed = n != null && isPressed(n);
            int hueIndex = i;
            if (pressed) {      // a pressed state takes its button's hue, in a dark shade
                String base = n.replaceAll(PRESSED, "");
                // If no button has the stripped name, the pressed state keeps its own index as its
                // hue.
                for (Map.Entry<Integer, String> e : names.entrySet()) if (e.getValue().equals(base)) hueIndex = e.getKey();
            }
            Color c = Color.getHSBColor(hue(hueIndex), pressed ? 0.9f : 0.7f, pressed ? 0.4f : 0.95f);
            g.setColor(c);
            g.fillRect(tx, ty, CELL, CELL);
            String label = digits ? String.valueOf(i % 10)
                    : (n != null && n.toLowerCase().matches(".*(btn|button).*")) ? word(n) : null;
            if (label != null) drawLabel(g, label, c, tx, ty, CELL, CELL);
        }
        g.dispose();
        for (int k = 0; k < anims; k++) {
            // Animation k shows object k mod the object count. When there are more animations than
            // objects, objects are reused.
            int[] r = rects[k % objs];
            b.putShort((short) 1).putShort((short) FRAMES).put(new byte[64]);   // 1 piece, 30 frames
            b.putShort((short) (k % objs)).putShort((short) 1);                 // object, 1 key
            for (int v : r) b.putInt(v);                                         // start rect (same space as object rects)
            for (int v : r) b.putInt(v);                                         // end rect
            b.putShort((short) 0).putShort((short) FRAMES);                      // show at 0, hide at 30 (exclusive)
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(b.array(), 0, b.position());
        ImageIO.write(tex, "png", out);                                          // the texture runs to the end of the file
        Files.write(ASSETS.resolve("c/" + name + ".dab"), out.toByteArray());
        System.out.printf("c/%s.dab  objects %d  animations %d  texture %dx%d%n", name, objs, anims, tw, th);
    }

    /**
     * The match ignores case and only checks the end of the name. "_Coin_Push" counts as pressed,
     * and so does any name ending in "_on".
     */
    static final String PRESSED = "(?i)(_push|_pushed|_pressed|_on)$";

    static boolean isPressed(String n) {
        return java.util.regex.Pattern.compile(PRESSED).matcher(n).find();
    }

    // knewTitleObj_btn_start -> "start", kSkillShopObj_skillShop_OKButton -> "OK", kSkillShopObj_CoinShop_Button -> "CoinShop"
    static String word(String n) {
        // \w also matches "_", so the lazy quantifier stops at the first "Obj_". For example,
        // knewTitleObj_btn_start becomes [btn, start].
        String[] t = n.replaceAll(PRESSED, "").replaceFirst("^k\\w*?Obj_", "").split("_");
        for (int i = 0; i < t.length; i++) {
            String s = t[i];
            if (s.equalsIgnoreCase("btn") || s.equalsIgnoreCase("button")) {
                String rest = String.join(" ", java.util.Arrays.copyOfRange(t, i + 1, t.length));
                // A bare btn/button token takes the word before it. If it is the first token with
                // nothing after, the label is empty.
                return rest.isEmpty() && i > 0 ? t[i - 1] : rest;
            }
            if (s.endsWith("Button") || s.endsWith("button")) {
                String rest = String.join(" ", java.util.Arrays.copyOfRange(t, i + 1, t.length));
                // For example, OKButton_noActive gives "OK noActive".
                return (s.substring(0, s.length() - 6) + " " + rest).trim();
            }
        }
        return String.join(" ", t);
    }

    static float hue(int i) {
        // For example, index 1 gives a hue of 0.618 and index 2 gives 0.236.
        return (i * 0.618034f) % 1f;    // golden-ratio steps keep neighbouring hues apart
    }

    static int pow2(int v) {
        // Values of 1 or less give 1, and 960 gives 1024.
        int p = 1;
        while (p < v) p <<= 1;
        return p;
    }

    // Words on separate lines, as large as fits, black or white, whichever contrasts with the fill.
    static void drawLabel(Graphics2D g, String text, Color bg, int x, int y, int w, int h) {
        String[] lines = text.split(" ");
        int size = 28;
        FontMetrics fm;
        while (true) {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
            fm = g.getFontMetrics();
            int widest = 0;
            for (String l : lines) widest = Math.max(widest, fm.stringWidth(l));
            // The loop stops at 8 points even if the text still overflows the 6 px width and 4 px
            // height margins.
            if (size <= 8 || (widest <= w - 6 && fm.getHeight() * lines.length <= h - 4)) break;
            size--;
        }
        // These are Rec. 601 luma weights. Fills brighter than 140 out of 255 get black text.
        double lum = 0.299 * bg.getRed() + 0.587 * bg.getGreen() + 0.114 * bg.getBlue();
        g.setColor(lum > 140 ? Color.BLACK : Color.WHITE);
        // The text block is centred vertically. If it does not fit, y0 can start above the cell.
        int y0 = y + (h - fm.getHeight() * lines.length) / 2 + fm.getAscent();
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], x + (w - fm.stringWidth(lines[i])) / 2, y0 + i * fm.getHeight());
        }
    }

    // ---- bitmaps for the share images ---------------------------------------------------------

    static void writeBitmaps() throws IOException {
        // TitleCtrl.tweet shares 1_tittle_share as is; ActionCtrl.tweet draws selectTweetImg's image at
        // (0, 0) on an 800x450 canvas, so those are 800x450 too.
        String[] full = {"1_tittle_share",
            "2_lose_monkey_blue", "3_lose_monkey_yellow", "4_lose_monkey_red", "5_lose_rabit_blue",
            "6_lose_rabit_yellow", "7_lose_rabit_red", "8_lose_gorilla", "9_lose_killin", "10_lose_namake",
            "11_lose_panda", "12_lose_lion", "13_win_gorilla1", "14_win_gorilla2", "15_win_gorilla3",
            "16_win_killin1", "17_win_killin2", "18_win_killin3", "19_win_namake1", "20_win_namake2",
            "21_win_namake3", "22_win_panda1", "23_win_panda2", "24_win_panda3",
            "25_win_lion1",
            "26_win_lion2", "27_win_lion3", "28_win_lion4", "29_win_lion5", "30_win_lion6"};
        int k = 0;
        // k runs on through all bitmaps, so each image's hue differs from the previous one.
        for (String n : full) bitmap(n, 800, 450, null, k++);
        // "stageb" is drawn at (20, 380); the stage digits start at x 135 or more.
        bitmap("stageb", 110, 40, "STAGE", k++);
        // Digits are drawn 25 apart: score (sc_b) at y 355, stage number (st_b) at y 380.
        for (int i = 0; i < 10; i++) bitmap("sc_b" + i, 24, 24, "" + i, k++);
        for (int i = 0; i < 10; i++) bitmap("st_b" + i, 24, 24, "" + i, k++);
    }

    static void bitmap(String name, int w, int h, String text, int k) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        Color c = Color.getHSBColor(hue(k), 0.6f, 0.9f);
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        if (text != null) drawLabel(g, text, c, 0, 0, w, h);
        g.dispose();
        // Any existing file with this name is overwritten.
        ImageIO.write(img, "png", ASSETS.resolve(name + ".png").toFile());
        System.out.printf("%s.png  %dx%d%n", name, w, h);
    }
}
