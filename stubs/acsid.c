/* Stand-in for the native library given to SLSTools.load. */
#include <jni.h>
#include <stdio.h>
#include <winscard.h>

jstring Java_team_sls_project_SLSTools_getSphinxAcsId(JNIEnv *env, jclass cls, jstring reader) {
	SCARDCONTEXT context = 0;
	SCARDHANDLE card;
	DWORD protocol, length = 32, i;
	BYTE command[] = {0xFF, 0xCA, 0, 0, 0}, response[32];
	char uid[65] = "";
	const char *name = (*env)->GetStringUTFChars(env, reader, NULL);
	SCardEstablishContext(SCARD_SCOPE_SYSTEM, NULL, NULL, &context);
	if (!SCardConnect(context, name, SCARD_SHARE_SHARED, SCARD_PROTOCOL_T1, &card, &protocol)) {
		if (!SCardTransmit(card, SCARD_PCI_T1, command, 5, NULL, response, &length))
			for (i = 0; i + 2 < length; i++)
				sprintf(uid + 2 * i, "%02X", response[i]);
		SCardDisconnect(card, SCARD_LEAVE_CARD);
	}
	SCardReleaseContext(context);
	(*env)->ReleaseStringUTFChars(env, reader, name);
	return (*env)->NewStringUTF(env, uid);
}
