/*
 * Groups two long arrays in one object; the constructor keeps the given references, not copies.
 */
package per.wsj.commonlib.downloader.data;

public class LongArrayPair {
    public long[] leftArray;
    public long[] rightArray;

    public LongArrayPair(long[] left, long[] right) {
        this.leftArray = left;
        this.rightArray = right;
    }
}
