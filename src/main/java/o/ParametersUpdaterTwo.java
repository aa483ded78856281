package o;

public class ParametersUpdaterTwo extends updateParameters {

}
