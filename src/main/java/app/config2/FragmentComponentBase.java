package app.config2;

/**
 * Fragment-level base: bd.b_2.b_3 plus dd.a_2.
 */
abstract public class FragmentComponentBase implements bd.b_2.b_3, dd.a_2 {
}
