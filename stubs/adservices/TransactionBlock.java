// Stand-in for the block a measurement transaction would run.
package adservices;

public interface TransactionBlock {
}
