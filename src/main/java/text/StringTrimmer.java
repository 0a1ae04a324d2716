/*
 * Removes a fixed number of characters from each end of a string.
 */
package text;

public final class StringTrimmer {

    /**
     * 删除字符串头尾的n个字符。
     * @param str 操作字符串
     * @param tail 从字符串尾部舍弃字符数
     * @param head 从字符串头部舍弃字符数
     * @return 修剪后的字符串
     */
    public static String trimEnds(String str, int tail, int head){
        // For example, ("abcdef", 1, 2) gives substring(2, 5), which is "cde". Counts larger than
        // the length throw.
        return str.substring(head, str.length() - tail);
    }
}
