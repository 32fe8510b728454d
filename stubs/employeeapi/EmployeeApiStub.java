// Stand-in for the employee API server (POST .../api/v2.0/empleado/existe): a small JDK HTTP server
// that answers "true" when the number in the body is one of the numbers it was started with.
package employeeapi;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class EmployeeApiStub {
    public static final String PATH = "/api/v2.0/empleado/existe";

    private final HttpServer server;

    public EmployeeApiStub(int port, Set<String> numbers) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> {
            int status;
            String answer;
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer = "";
            } else if (exchange.getRequestHeaders().getFirst("X-API-KEY") == null) {
                status = 401;
                answer = "";
            } else {
                String number = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                status = 200;
                answer = String.valueOf(numbers.contains(number));
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to give the app's `employee.api.url` setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** java -cp target/classes employeeapi.EmployeeApiStub PORT NUMBER... */
    public static void main(String[] args) throws IOException {
        EmployeeApiStub stub = new EmployeeApiStub(Integer.parseInt(args[0]),
                new HashSet<>(Arrays.asList(args).subList(1, args.length)));
        System.out.println("employee API stand-in at " + stub.baseUrl() + PATH);
    }
}
