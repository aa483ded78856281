package o;

public final class computeFitSystemWindows extends ToolbarWidgetWrapper1 {
    private final String arrayName;

    public computeFitSystemWindows(getContentInsetLeft serializerPlugin) {
        super(serializerPlugin, null);
        pointInView.checkNotNullParameter(serializerPlugin, "");
        this.arrayName = serializerPlugin.onActivityLayout() + "Array";
    }

    @Override
    public String onActivityLayout() {
        return this.arrayName;
    }
}
