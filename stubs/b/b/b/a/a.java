// Stand-in for the shrunk static holder b.b.b.a.a (R8 outlined StringBuilder helpers).
package b.b.b.a;

public final class a {
    private a() {}

    /** new StringBuilder(start). */
    public static StringBuilder o(String start) { return new StringBuilder(start); }

    /** sb.append(first).append(second).toString(). */
    public static String k(StringBuilder sb, String first, String second) { return sb.append(first).append(second).toString(); }

    /** a + b (the capacity is a size hint). */
    public static String w(int capacity, String a, String b) { return a + b; }

    /** s.length() + n. */
    public static int l(String s, int n) { return s.length() + n; }

    /** a + b + c + d (the capacity is a size hint). */
    public static String y(int capacity, String a, String b, String c, String d) { return a + b + c + d; }
}
