package unnamed;

public interface ListenerMarker extends ListenerHost.Listener
{
}
