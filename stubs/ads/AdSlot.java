// Stand-in for an ad SDK placement slot (renamed package ads).
package ads;

public class AdSlot {
    public String id;
}
