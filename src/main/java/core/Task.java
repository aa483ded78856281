package core;

/**
 * A unit of work that runs once, such as ActiveUserTask.
 */
public interface Task extends Runnable {
}
