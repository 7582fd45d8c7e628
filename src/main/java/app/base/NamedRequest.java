package app.base;

import common.RequestConfig;

/**
 * A {@link BaseRequest} created from a configuration and a name.
 */
public final class NamedRequest extends BaseRequest {
    /**
     * Passes the configuration and name unchanged to the BaseRequest constructor.
     */
    public NamedRequest(RequestConfig config, String name) {
        super(config, name);
    }
}
