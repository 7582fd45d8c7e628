// Stand-in for a library marker callback interface implemented by merged holders.
package callbacks;

public interface HolderCallback {
}
