// Stand-in for Compose foundation IndicationInstance (minified name c0.j0_2).
package c0;

public interface j0_2 {
}
