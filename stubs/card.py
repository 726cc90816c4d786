# Stand-in card for vpcd: python3 stubs/card.py HEXUID
import socket, sys

reader = socket.create_connection(("localhost", 35963))
messages = reader.makefile("rb")
while length := messages.read(2):
	message = messages.read(int.from_bytes(length, "big"))
	answer = bytes.fromhex("3B80800101" if message == b"\x04" else sys.argv[1] + "9000" if message[1:] else "")
	if answer:
		reader.sendall(len(answer).to_bytes(2, "big") + answer)
