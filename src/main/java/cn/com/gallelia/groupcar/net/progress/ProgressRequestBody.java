/*
 * Wraps another OkHttp request body so that, while it is written, a listener hears the running
 * byte count after each chunk. writeTo puts a CountingSink between the real sink and the wrapped
 * body, and each write through that sink adds to the count and calls onProgress with the total so
 * far and contentLength(). Content type and length are both taken from the wrapped body.
 */
package cn.com.gallelia.groupcar.net.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 进度RequestBody
 */
public class ProgressRequestBody extends RequestBody {

    //实际的待包装请求体
    private RequestBody requestBody;

    //进度回调接口
    private ProgressListener progressListener;

    /**
     * Length read once from the wrapped body; zero doubles as "not yet read", so a body that
     * reports 0 is asked again on every call.
     */
    private long contentLengthCache;

    /**
     * 构造函数，赋值
     *
     * @param requestBody      待包装的请求体
     * @param progressListener 回调接口
     */
    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        try {
            if (contentLengthCache == 0l) {
                contentLengthCache = requestBody.contentLength();
            }
            return contentLengthCache;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when the wrapped body's contentLength throws; -1 is the value OkHttp uses
        // for an unknown length.
        return -1l;
    }

    /**
     * 重写调用实际的请求体的contentType
     *
     * @return MediaType
     */
    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    /**
     * 重写进行写入
     *
     * @param sink BufferedSink
     * @throws IOException 异常
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //包装完成的BufferedSink
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        //写入
        requestBody.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through CountingSink, so the final progress call
        // reports the full count.
        bufferedSink.flush();
    }

    //重写进行回调对象
    private final class CountingSink extends ForwardingSink {
        //当前写入字节数
        private long bytesWritten = 0;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            //增加当前写入的字节数
            bytesWritten += byteCount;
            //回调
            progressListener.onProgress(bytesWritten, contentLength());
        }
    }

    /**
     * 回调接口
     */
    public interface ProgressListener {
        //进度回调
        void onProgress(long bytesWritten, long contentLength);
    }

}
