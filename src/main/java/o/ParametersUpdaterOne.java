package o;

public class ParametersUpdaterOne extends updateParameters {

}
