// Stand-in for the app's remote servers (part of the local stub server in com.solvator.stubserver):
// a small HTTP/1.1 server on 127.0.0.1 that reads each request, hands it to a handler and writes
// the answer, keeping the connection open unless the client asks to close it. A GET with
// "Upgrade: websocket" is upgraded (RFC 6455) and handed to a StubWebSocket.Listener. Requests
// in absolute form (as a client sends them through an HTTP proxy) are routed by their path too;
// CONNECT is refused, so a client using this server as its proxy never reaches another host.
package com.solvator.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class StubHttp {

    /** One parsed request. Header names are lower-cased. */
    static final class Request {
        String method;
        String path;
        String query = "";
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        byte[] body = new byte[0];

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String param(String name) {
            return params.get(name);
        }

        int intParam(String name, int def) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long longParam(String name, long def) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query);
        }
    }

    /** One answer. */
    static final class Reply {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        /** Where a redirect (302) leads; null for other replies. */
        String location;
        StubWebSocket.Listener upgrade;

        static Reply json(int status, String json) {
            Reply r = new Reply();
            r.status = status;
            r.body = json.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Reply webSocket(StubWebSocket.Listener listener) {
            Reply r = new Reply();
            r.status = 101;
            r.upgrade = listener;
            return r;
        }
    }

    interface Handler {
        Reply handle(Request request);
    }

    private final Handler handler;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final List<Socket> open = new ArrayList<>();
    private ServerSocket server;

    StubHttp(Handler handler) {
        this.handler = handler;
    }

    int start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(this::acceptLoop);
        return server.getLocalPort();
    }

    void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
        synchronized (open) {
            for (Socket s : open) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
            open.clear();
        }
        pool.shutdownNow();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                synchronized (open) {
                    open.add(s);
                }
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            while (true) {
                Request req = read(in);
                if (req == null) break;
                if ("CONNECT".equals(req.method)) {
                    StubServer.log("refused CONNECT " + req.path + " (no outside hosts)");
                    write(out, Reply.json(403, "{}"), true);
                    break;
                }
                Reply reply;
                try {
                    reply = handler.handle(req);
                } catch (RuntimeException e) {
                    StubServer.log("error in " + req + ": " + e);
                    reply = Reply.json(500, "{\"code\":500,\"message\":\"" + e.getClass().getSimpleName() + "\"}");
                }
                if (reply.upgrade != null) {
                    upgrade(req, reply.upgrade, socket, in, out);
                    return;
                }
                boolean close = "close".equalsIgnoreCase(req.header("connection"));
                write(out, reply, close);
                if (close) break;
            }
        } catch (IOException ignored) {
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            synchronized (open) {
                open.remove(socket);
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') buf.write(c);
        }
        if (c == -1 && buf.size() == 0) return null;
        return new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static Request read(InputStream in) throws IOException {
        String line;
        try {
            line = readLine(in);
            while (line != null && line.isEmpty()) line = readLine(in);
        } catch (SocketException e) {
            return null;
        }
        if (line == null) return null;
        String[] parts = line.split(" ");
        if (parts.length < 2) return null;
        Request req = new Request();
        req.method = parts[0];
        String target = parts[1];
        if (target.startsWith("http://") || target.startsWith("https://")) {
            int slash = target.indexOf('/', target.indexOf("//") + 2);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int q = target.indexOf('?');
        req.path = q < 0 ? target : target.substring(0, q);
        req.query = q < 0 ? "" : target.substring(q + 1);
        for (String pair : req.query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            req.params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                req.headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        String length = req.header("content-length");
        if (length != null) {
            req.body = readFully(in, Integer.parseInt(length));
        } else if ("chunked".equalsIgnoreCase(req.header("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in);
                if (size == null) break;
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while ((line = readLine(in)) != null && !line.isEmpty()) {
                        // trailers are ignored
                    }
                    break;
                }
                body.write(readFully(in, n));
                readLine(in);
            }
            req.body = body.toByteArray();
        }
        return req;
    }

    static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(b, off, n - off);
            if (r < 0) throw new IOException("unexpected end of stream");
            off += r;
        }
        return b;
    }

    /** The content of the first file part of a multipart/form-data request, or null. */
    static byte[] multipartFile(Request r) {
        String type = r.header("content-type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static void write(OutputStream out, Reply reply, boolean close) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(reply.status).append(' ').append(reason(reply.status)).append("\r\n");
        head.append("Content-Type: ").append(reply.contentType).append("\r\n");
        head.append("Content-Length: ").append(reply.body.length).append("\r\n");
        head.append("Cache-Control: no-store\r\n");
        if (reply.location != null) head.append("Location: ").append(reply.location).append("\r\n");
        if (close) head.append("Connection: close\r\n");
        head.append("\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(reply.body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 101: return "Switching Protocols";
            case 302: return "Found";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            default: return "Status";
        }
    }

    private void upgrade(Request req, StubWebSocket.Listener listener, Socket socket, InputStream in, OutputStream out)
            throws IOException {
        String key = req.header("sec-websocket-key");
        if (key == null) {
            write(out, Reply.json(400, "{}"), true);
            return;
        }
        String accept;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            accept = Base64.getEncoder().encodeToString(sha1.digest(
                    (key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        String head = "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        new StubWebSocket(socket, in, out, listener).run();
    }
}
