// Stand-in for a list item type (renamed package items).
package items;

public interface Item {
}
