// Stand-in for a stored config row: its raw bytes.
package records;

public final class StoredConfig {
    public final byte[] data;

    public StoredConfig(byte[] data) {
        this.data = data;
    }
}
