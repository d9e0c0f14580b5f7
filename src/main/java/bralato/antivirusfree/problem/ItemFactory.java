package bralato.antivirusfree.problem;

public interface ItemFactory<T> {
    /**
     * Maps a type string to a new instance of T.
     */
    T create(String type);
}
