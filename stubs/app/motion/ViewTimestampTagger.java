// Stand-in for a library helper that stamps views with a time tag and clears another tag.
package app.motion;

public final class ViewTimestampTagger {
    public final int timestampTagId;
    public final int clearTagId;

    public ViewTimestampTagger(int timestampTagId, int clearTagId) {
        this.timestampTagId = timestampTagId;
        this.clearTagId = clearTagId;
    }
}
