/*
 * FileUtils2 writes, reads and deletes a file, its existence checks going through
 * FileExistChecker; prepending keeps earlier Chinese text; GbFontReader reads a glyph from the
 * HZK32F asset and gives a blank one without it.
 */
package per.wsj.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FileUtils2Test {

    @Test
    public void writesReadsAndDeletesAFile() {
        Context context = RuntimeEnvironment.getApplication();
        // The notes folder is not created here, so the write is expected to make missing parent
        // directories itself.
        String path = new File(context.getFilesDir(), "notes/today.txt").getPath();

        FileUtils2.writeBytesToFile(path, "sunny\n25".getBytes(StandardCharsets.US_ASCII));
        // The bytes end in "25" with no newline, yet the read gives "sunny\n25\n": readTextFile
        // returns the text line by line, with each line, the last one included, ended by "\n".
        assertEquals("sunny\n25\n", FileUtils2.readTextFile(path));

        FileUtils2.deleteFile(path);
        assertFalse(new File(path).exists());
        // Once the file is gone, deleteRecursively on the same path answers false instead of
        // throwing.
        assertFalse(FileUtils2.deleteRecursively(path));
    }

    @Test
    public void fontTableGivesTheGlyphOfAChineseCharacter() {
        // renderText for one character gives a 32 by 32 grid of dots; the loops below index
        // columns 0 to 31 and rows 0 and 31.
        boolean[][] glyph = new GbFontReader(RuntimeEnvironment.getApplication()).renderText("一");
        int set = 0;
        for (boolean[] row : glyph) {
            for (boolean dot : row) {
                if (dot) set++;
            }
        }
        // "一" is one horizontal stroke: dots in a band across the middle, none at the top.
        assertTrue(set > 20);
        // The stroke stays off the top and bottom rows, so the glyph is not just filled from edge
        // to edge.
        for (int column = 0; column < 32; column++) {
            assertFalse(glyph[0][column] || glyph[31][column]);
        }
        // A horizontal stroke puts most of its dots in one row, while a vertical one spreads a few
        // dots over many rows; the widest row tells the two apart.
        int widest = 0;
        for (boolean[] row : glyph) {
            int count = 0;
            for (boolean dot : row) {
                if (dot) count++;
            }
            widest = Math.max(widest, count);
        }
        assertTrue(widest > 20);
    }

    @Test
    public void prependingTwiceKeepsTheEarlierChineseText() {
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes/log.txt").getPath();
        FileUtils2.prependToFile(path, "晴");
        FileUtils2.prependToFile(path, "雨");
        // The second text lands in front of the first with nothing between them, and the file
        // still ends in one newline; the Chinese characters only come back intact if the write and
        // the read use the same encoding.
        assertEquals("雨晴\n", FileUtils2.readTextFile(path));
    }

    @Test
    public void withoutTheFontTableAChineseCharacterGivesABlankGlyph() {
        // Only getResources is overridden, so the blank result depends on GbFontReader reaching
        // the font asset through getResources().
        Context noAssets = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Resources getResources() {
                return Resources.getSystem(); // the framework's, without the app's HZK32F
            }
        };
        // A missing font table gives an all-blank grid rather than an exception.
        for (boolean[] row : new GbFontReader(noAssets).renderText("一")) {
            for (boolean dot : row) {
                assertFalse(dot);
            }
        }
    }
}
