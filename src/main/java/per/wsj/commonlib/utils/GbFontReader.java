/*
 * Renders GB2312-encoded Chinese characters as 32x32 bit matrices from the bundled HZK32F font
 * asset. getAreaAndPosition turns a character into its two unsigned GB2312 bytes. readGlyph
 * converts them to a byte offset and reads one 128-byte glyph, and renderText unpacks that glyph
 * bit by bit.
 */
package per.wsj.commonlib.utils;

import android.content.Context;

import java.io.InputStream;

public class GbFontReader {

    private static final String CHARSET_NAME = "GB2312";
    private static final String FONT_FILE_NAME = "HZK32F";
    private static final int[] BIT_MASKS = {0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01};

    private Context context;

    public GbFontReader(Context context) {
        this.context = context;
    }

    public int[] getAreaAndPosition(String hz) {
        int[] positions = new int[2];
        try {
            byte[] b;
            b = hz.getBytes(CHARSET_NAME);
            // Java bytes are signed, so 256 is added to negative values to get 0 to 255. If the
            // encoding yields fewer than two bytes, the exception is caught and zeros remain.
            positions[0] = b[0] < 0 ?(b[0] + 256):b[0];
            positions[1] = b[1] < 0 ?(b[1] + 256):b[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return positions;
    }

    public byte[] readGlyph(int area, int position) {
        // A missing or unreadable font asset leaves the glyph blank (all zero bytes).
        byte[] returnBytes = new byte[32 * 4];
        area = area - 160;
        position = position - 160;
        try {
            InputStream inputStream = FileUtils2.openAsset(context, FONT_FILE_NAME);
            // Subtracting 160 gives 1-based area and position numbers, and each glyph takes 128
            // bytes (32 rows of 4 bytes). For example, bytes 176 and 161 give area 16 and position
            // 1, so the offset is (15*94+0)*128 = 180480.
            long count = ((area - 1) * 94 + (position - 1)) * 32 * 4;
            inputStream.skip(count);
            inputStream.read(returnBytes, 0, 32 * 4);
            inputStream.close();
        } catch (Exception e) {
        }

        return returnBytes;
    }

    public boolean[][] renderText(String content) {
        boolean[][] matrix = new boolean[32][32];

        // ASCII characters are skipped. Every other character rewrites all 32x32 cells, so the
        // returned matrix holds the last non-ASCII character's glyph, or all false if there is
        // none.
        for (int i = 0; i < content.length(); i++) {
            // 如果是ascii编码的英文字或符号
            if (content.charAt(i) < 128) {
                continue;
            }
            String curChar = content.substring(i, i + 1);
            int [] pos=getAreaAndPosition(curChar);
            byte[] matrixBytes = readGlyph(pos[0], pos[1]);
            int bCount = 0;
            for (int x = 0; x < 32; x++) {
                int yCount = 0;
                for (int y = 0; y < 4; y++) {
                    for (int n = 0; n < 8; n++) {
                        // Bits are read from most significant to least. The 4 bytes of row x fill
                        // columns 0 to 31, and each row is also printed to standard output as "@"
                        // and spaces.
                        if (((matrixBytes[bCount] >> (7 - n)) & 1) == 1) {
                            matrix[x][yCount] = true;
                            System.out.print("@");
                        } else {
                            System.out.print(" ");
                            matrix[x][yCount] = false;
                        }
                        yCount += 1;
                    }
                    bCount += 1;
                }
                System.out.println();
            }
        }
        return matrix;
    }

}
