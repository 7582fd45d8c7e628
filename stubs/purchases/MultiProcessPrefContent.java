// Stand-in for a multi-process preference content holder (renamed package purchases).
package purchases;

public class MultiProcessPrefContent {
    public Object billing;
}
