/*
 * Holds either an OkHttp response (kind 0) or two plain strings (kind 1) and exposes them through
 * PayloadSource and SourceLocator getters. For kind 0, readName reads the body text on its first
 * call and caches it in body. The numeric getters return the status code, the column number given
 * at construction, and the content length.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseWrapper implements PayloadSource, SourceLocator {

    // 0: wraps an HTTP response, 1: plain locator
    public final int kind;
    public String body;
    public Object response;
    public int statusCode;
    public int columnNumber;
    public int characterOffset;

    /**
     * Stores both strings, so getResponse can cast response back to String; all three numbers
     * become -1.
     */
    public ResponseWrapper(String body, String response) {
        this.kind = 1;
        this.body = body;
        this.response = response;

        this.statusCode = -1;
        this.columnNumber = -1;
        this.characterOffset = -1;
    }

    public ResponseWrapper(Response response, int columnNumber) {
        this.kind = 0;
        this.body = null;
        this.response = response;
        this.columnNumber = columnNumber;

        this.statusCode = response.code();

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // OkHttp reports -1 when the length is unknown, so characterOffset can be -1 here; the
            // long is cast to int.
            this.characterOffset = (int) responseBody.contentLength();
        } else {
            this.characterOffset = 0;
        }

    }

    /**
     * Leaves body and response null and the three numbers at 0.
     */
    public ResponseWrapper() {
        this.kind = 1;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getResponse() {
        // Throws ClassCastException for kind 0, where response holds an OkHttp Response.
        return (String) response;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // Appends the fields with no separators: for example, hash 123, body null, status
                // 200, column 0 and offset -1 give "ResponseWrapper@123null2000-1".
                return new StringBuilder(ResponseWrapper.class.getSimpleName()).append("@").append(hashCode()).append(body)
                        .append(statusCode).append(columnNumber).append(characterOffset).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public String getXMLVersion() {
        return null;
    }

    @Override
    public String getEncoding() {
        return null;
    }

    @Override
    public String readName() throws IOException {
        // ResponseBody.string consumes the stream, so the text is read once and then cached. A
        // missing body becomes "", which keeps later calls from reading the response again.
        if (this.body == null) {
            ResponseBody body = ((Response) this.response).body();
            if (body != null) {
                this.body = body.string();
            }

            if (this.body == null) {
                this.body = "";
            }
        }

        return this.body;
    }

    @Override
    public int getMajor() {
        return this.characterOffset;
    }

    @Override
    public int getMinor() {
        return this.columnNumber;
    }

    @Override
    public int getFlags() {
        return this.statusCode;
    }

    @Override
    public String getPublicId() {
        return null;
    }

    @Override
    public String getSystemId() {
        return null;
    }

    @Override
    public int getLineNumber() {
        return this.statusCode;
    }

    @Override
    public int getColumnNumber() {
        return this.columnNumber;
    }

    @Override
    public int getCharacterOffset() {
        return this.characterOffset;
    }

}
