// Stand-in: ProfileInstaller's diagnostics callback: a diagnostic, and a result code with its data.
package diagnostics;

public interface DiagnosticsListener {
    void onDiagnostic();

    void onResult(int resultCode, Object data);
}
