// Stand-in: a time source that ProfileInstallerCallback implements; no member of it is called.
package clocks;

public interface TimeProvider {}
