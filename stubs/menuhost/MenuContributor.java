// Stand-in for AndroidX MenuProvider: something that adds items to a host's menu.
package menuhost;

public interface MenuContributor {
}
