// Stand-in for an indexed item source (renamed package items).
package items;

public interface ItemSource {
    Item get(int index);
}
