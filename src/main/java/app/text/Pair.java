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
     * Equal only to d0.c_2 objects whose a and b match first and second by null-safe equals.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof d0.c_2)) {
            return false;
        }
        d0.c_2 other = (d0.c_2) obj;
        if (!objectsEqual(other.a, this.first) || !objectsEqual(other.b, this.second)) {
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
