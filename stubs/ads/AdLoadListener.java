// Stand-in for an ad SDK load listener (renamed package ads).
package ads;

public interface AdLoadListener {
    void onAdLoaded();
}
