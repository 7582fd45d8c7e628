// Stand-in for the flow of DataStore values (DataStore.data).
package streams;

public interface FlowData extends flow.Flow {
}
