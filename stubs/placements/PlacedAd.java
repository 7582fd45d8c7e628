// Stand-in for an ad SDK loaded placement ad (renamed package placements).
package placements;

public class PlacedAd {
}
