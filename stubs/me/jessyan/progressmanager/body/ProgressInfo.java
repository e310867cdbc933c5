// Stand-in for ProgressManager (not served): me.jessyan.progressmanager.body.ProgressInfo.
package me.jessyan.progressmanager.body;

/**
 * Unlike the library's ProgressInfo, this holds no speed, percent or finished flag.
 */
public class ProgressInfo {
    private final long id;
    private long currentBytes;
    private long contentLength;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getCurrentbytes() {
        return currentBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setCurrentbytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }
}
