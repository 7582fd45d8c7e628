// Stand-in for Play services Api.AbstractClientBuilder (configuration of an API).
package common;

public class RequestConfig {
}
