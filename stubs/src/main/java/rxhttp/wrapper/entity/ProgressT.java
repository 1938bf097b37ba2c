// Stand-in for RxHttp's wrapper.entity.ProgressT (rxhttp): the progress of a download and, once done, its result.
package rxhttp.wrapper.entity;

public class ProgressT<T> {
    private final int progress;
    private final long currentSize;
    private final long totalSize;
    private final T result;

    public ProgressT(int progress, long currentSize, long totalSize, T result) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.result = result;
    }

    /** Percent done, 0..100 (-1 while the total size is unknown). */
    public int getProgress() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ProgressT{progress=" + progress + ", currentSize=" + currentSize + ", totalSize=" + totalSize
                + ", result=" + result + '}';
    }
}
