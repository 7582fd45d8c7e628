// Stand-in for DataStore's data source: collect hands each value to the collector lambda.
package store;

public interface DataSource {
    Object collect(kotlin.jvm.functions.Function2 collector, coroutine.Completion completion);

    streams.FlowData getData();
}
