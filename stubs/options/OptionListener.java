// Stand-in for MaterialSpinner.OnItemSelectedListener (renamed options.OptionListener).
package options;

public interface OptionListener {
    void onOptionSelected(int position, Object item);
}
