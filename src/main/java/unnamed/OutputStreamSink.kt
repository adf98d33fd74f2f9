package unnamed

import java.io.OutputStream

/**
 * [OutputStream]에 데이터를 쓰는 기능을 제공하는 [Sink] 구현체입니다.
 *
 * 이 클래스는 [OutputStream]을 [Sink] 인터페이스와 호환되게 합니다.
 * 데이터를 버퍼에서 읽어 [OutputStream]으로 쓰며, [Timeout]을 지원합니다.
 *
 * @param out 데이터를 쓸 [OutputStream] 객체.
 * @param timeout 쓰기 작업의 타임아웃을 제어하는 [Timeout] 객체.
 */
internal class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout
) : Sink {

    /**
     * [source] 버퍼에서 [byteCount] 바이트 만큼 데이터를 읽어 [OutputStream]에 씁니다.
     *
     * 이 메서드는 다음 과정을 반복합니다:
     * 1. [timeout]을 통해 타임아웃 여부를 확인합니다.
     * 2. [source] 버퍼의 첫 번째 세그먼트([Segment])에서 쓸 수 있는 바이트 수를 계산합니다.
     * 3. 해당 데이터를 [out]에 씁니다.
     * 4. 쓰인 바이트만큼 [source]의 크기를 줄입니다.
     * 5. 세그먼트를 모두 소비한 경우, [SegmentPool]에 반환하여 재사용합니다.
     *
     * @param source 데이터를 읽을 [Buffer].
     * @param byteCount [source]에서 읽어서 [OutputStream]에 쓸 바이트 수.
     * @throws IOException 출력 중 입출력 오류가 발생한 경우.
     */
    override fun write(source: Buffer, byteCount: Long) {
        // Rejects a negative byteCount or one larger than source.size before any byte is written.
        checkOffsetAndCount(source.size, 0, byteCount)

        var remainingByteCount = byteCount
        // A byteCount of 0 skips the loop, so the timeout is never checked.
        while (remainingByteCount > 0) {
            // 타임아웃 확인
            timeout.throwIfReached()

            // source 버퍼의 첫 번째 세그먼트에서 데이터를 읽음
            val head = source.head!!
            // Write at most what the head segment holds. For 10000 bytes with 8192 readable in the
            // head, 8192 are written, then 1808 come from the next segment.
            val toCopy = minOf(remainingByteCount, (head.limit - head.pos).toLong()).toInt()

            // [OutputStream]에 데이터 쓰기
            out.write(head.data, head.pos, toCopy)

            // 세그먼트와 버퍼 크기 업데이트
            head.pos += toCopy
            remainingByteCount -= toCopy
            // Keep size in step with the segment positions so that the buffer's count matches its
            // unread bytes.
            source.size -= toCopy

            // 세그먼트를 모두 소비한 경우, [SegmentPool]에 반환
            if (head.pos == head.limit) {
                // Unlink the segment before recycling it so that the buffer never points at a
                // pooled segment.
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    /**
     * [OutputStream]을 닫습니다.
     *
     * 스트림을 닫아 모든 리소스를 해제합니다.
     *
     * @throws IOException 스트림 닫기 도중 입출력 오류가 발생한 경우.
     */
    override fun close() = out.close()

    /**
     * 쓰기 작업의 타임아웃 값을 반환합니다.
     *
     * @return 생성 시 전달된 [Timeout] 객체.
     */
    override fun timeout(): Timeout = timeout

    /**
     * [OutputStream]의 버퍼를 비웁니다.
     *
     * 쓰기 버퍼를 비워 스트림에 데이터가 완전히 기록되도록 합니다.
     *
     * @throws IOException 버퍼 비우기 도중 입출력 오류가 발생한 경우.
     */
    override fun flush() = out.flush()

    /**
     * [OutputStreamSink]의 문자열 표현을 반환합니다.
     *
     * @return "sink(out)" 형태의 문자열.
     */
    override fun toString() = "sink($out)"
}
