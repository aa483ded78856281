package o;

public class StillCaptureTemplate extends updateParameters {

}
