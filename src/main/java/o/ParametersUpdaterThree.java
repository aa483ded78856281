package o;

public class ParametersUpdaterThree extends updateParameters {

}
