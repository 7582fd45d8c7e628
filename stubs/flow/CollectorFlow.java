// Stand-in for a kotlinx flow whose collect resumes through CollectContinuation.
package flow;

public interface CollectorFlow extends Flow {
}
