package app.text;

public class Pair {
    Object first;
    Object second;

    /**
     * Null-safe equality: two nulls count as equal.
     */
    private static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public void set(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Equal only to Pair objects whose first and second match first and second by null-safe equals.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        if (!objectsEqual(other.first, this.first) || !objectsEqual(other.second, this.second)) {
            return false;
        }
        return true;
    }

    /**
     * XOR of both hashes, with null counting as 0, so (x, y) and (y, x) hash the same.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        Object value = this.second;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
