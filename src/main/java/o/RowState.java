package o;

/**
 * State of a row; each state is a singleton named by its toString.
 */
interface RowState {
}
