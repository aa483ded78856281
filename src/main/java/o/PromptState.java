package o;

/**
 * Prompt state held by UseCaseBase and ZslDisabledByUserConfig.
 */
public class PromptState {
}
