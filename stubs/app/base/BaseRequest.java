// Stand-in for Play services Api (an API named by its client configuration).
package app.base;

import common.RequestConfig;

public class BaseRequest {
    public final RequestConfig config;
    public final String name;

    public BaseRequest(RequestConfig config, String name) {
        this.config = config;
        this.name = name;
    }
}
