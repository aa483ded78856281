/*
 * Holds mutable per-capture state: an int state code, precapture and sequence ids, and listener
 * references that are set and read through plain accessors.
 */
package o;

public class AePrecaptureState
implements AePrecaptureMarker
{
  /**
   * Volatile, so a value written by setState on one thread is seen by readers on other threads; it
   * starts at 4 and has no getter here.
   */
  volatile int state = 4;
  
  /**
   * Stays -1 until setPrecaptureId is called, and sequenceId likewise stays -1 until its setter
   * runs.
   */
  protected int precaptureId = -1;
  
  protected createMonitorListener[] listeners = null;
  
  protected createMonitorListener[] monitorListeners = null;
  
  protected createMonitorListener monitorListener = null;
  
  protected int sequenceId = -1;
  
  public void setSequenceId(int sequenceId)
  {
    this.sequenceId = sequenceId;
  }
  
  public int getSequenceId()
  {
    return sequenceId;
  }
  
  public void setMonitorListener(createMonitorListener listener)
  {
    monitorListener = listener;
  }
  
  public createMonitorListener getMonitorListener()
  {
    return monitorListener;
  }
  
  /**
   * Stores the caller's array itself, so later edits to that array show through here.
   */
  public void setMonitorListeners(createMonitorListener[] listenerArray)
  {
    monitorListeners = listenerArray;
  }
  
  public createMonitorListener[] getMonitorListeners()
  {
    return monitorListeners;
  }
  
  public void setListeners(createMonitorListener[] listenerArray)
  {
    listeners = listenerArray;
  }
  
  public createMonitorListener[] getListeners()
  {
    return listeners;
  }
  
  public void setPrecaptureId(int precaptureId)
  {
    this.precaptureId = precaptureId;
  }
  
  public int getPrecaptureId()
  {
    return precaptureId;
  }
  
  void setState(int state)
  {
    this.state = state;
  }
}
