// Stand-in for the UMP consent form loader: no form is available in the stand-in.
package consent;

import common.TaggedCallback;
import inject.InstanceHolder;
import inject.ValueProvider;

public final class ConsentFormLoader {
    public final ValueProvider formSource = new InstanceHolder(null);
    public final ValueProvider formBuilderProvider;

    public ConsentFormLoader(ConsentComponent component) {
        formBuilderProvider = new InstanceHolder(new TaggedCallback(component, 19));
    }
}
