// Stand-in for a scheduled job's holder: the owner it works for.
package jobs;

public final class JobHolder {
    public final Object owner;

    public JobHolder(Object owner) {
        this.owner = owner;
    }
}
