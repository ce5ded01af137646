// Stand-in for the consent dialog library's test setting (shrunk name f2.a_2).
package f2;

public final class a_2 {
}
