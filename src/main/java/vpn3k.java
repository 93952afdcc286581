// The VPN tool's main window type; the splash only keeps a reference to it and calls none of its members.
public class vpn3k
{
}
