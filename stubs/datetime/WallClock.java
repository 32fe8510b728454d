// Stand-in: a wall clock that gives the current instant (ProfileInstallerCallback implements it).
package datetime;

public interface WallClock {
    Timestamp currentInstant();
}
