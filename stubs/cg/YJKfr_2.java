// Stand-in for jsoup's Connection (org.jsoup.Connection) under the name the code uses; hands on to jsoup.
package cg;

import java.io.IOException;
import java.util.Map;

import org.jsoup.Connection;

public final class YJKfr_2 {

    private final Connection connection;

    public YJKfr_2(Connection connection) {
        this.connection = connection;
    }

    /** userAgent */
    public YJKfr_2 YhXde(String userAgent) {
        connection.userAgent(userAgent);
        return this;
    }

    /** headers */
    public YJKfr_2 ahx(Map<String, String> headers) {
        connection.headers(headers);
        return this;
    }

    /** post */
    public eg.YJKfr_2 YhZ() throws IOException {
        return new eg.YJKfr_2(connection.post());
    }

    /** get */
    public eg.YJKfr_2 Ahx() throws IOException {
        return new eg.YJKfr_2(connection.get());
    }
}
